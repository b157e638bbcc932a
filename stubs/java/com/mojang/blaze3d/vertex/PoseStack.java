package com.mojang.blaze3d.vertex;

/**
 * Stand-in for the game's pose stack; no renderer is rebuilt, so no pose is kept.
 */
public class PoseStack {
    public void pushPose() {
    }

    public void scale(float x, float y, float z) {
    }

    public void popPose() {
    }
}
