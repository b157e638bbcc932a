/*
 * Builds a server level with leash knots and cats leashed to them, renders it through the game's
 * level renderer, and checks the colors the mod puts on leash states, knot models and ropes. Each
 * test gets a fresh level, and both tint switches are turned back on after it.
 */
package StateSyncClient;

import ServerConfig.EnhancedCatsConfig;

import java.util.List;

import net.minecraft.client.renderer.LevelRenderer;
import net.minecraft.client.renderer.entity.LeashKnotRenderer;
import net.minecraft.client.renderer.entity.state.EntityRenderState;
import net.minecraft.client.renderer.feature.LeashFeatureRenderer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.animal.feline.Cat;
import net.minecraft.world.entity.decoration.LeashFenceKnotEntity;
import net.minecraft.world.item.DyeColor;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;

import static org.junit.jupiter.api.Assertions.*;

/**
 * Leash states, knots and ropes rendered by the game's renderers with the collar colors.
 */
class LeashColorTest {
    private final ServerLevel level = new ServerLevel();

    private LeashFenceKnotEntity knot(double x) {
        LeashFenceKnotEntity knot = new LeashFenceKnotEntity(this.level);
        knot.setPos(x, 1, 0.5);
        this.level.addFreshEntity(knot);
        return knot;
    }

    private void cat(DyeColor color, boolean tame, Entity holder, double x) {
        Cat cat = new Cat(this.level);
        // Knots sit at z 0.5 and cats at z 2.5, so each cat is two blocks from the knot with the
        // same x.
        cat.setPos(x, 1, 2.5);
        cat.setCollarColor(color);
        cat.setTame(tame);
        cat.setLeashedTo(holder);
        this.level.addFreshEntity(cat);
    }

    /**
     * The renderer keeps what was submitted: leash states in storage.leashes, knot model colors in
     * storage.modelColors and rope colors in leashRenderer.ropeColors.
     */
    private LevelRenderer render() {
        LevelRenderer renderer = new LevelRenderer();
        renderer.renderLevel(this.level);
        return renderer;
    }

    @AfterEach
    void restoreSwitches() {
        EnhancedCatsConfig.INSTANCE.tintLeashKnots = EnhancedCatsConfig.INSTANCE.tintLeashRopes = true;
    }

    @Test
    void tameCatGivesItsLeashStatesAndRopeItsCollarColor() {
        cat(DyeColor.RED, true, knot(0.5), 0.5);
        LevelRenderer renderer = render();
        CollarColorSync leash = (CollarColorSync) renderer.storage.leashes.get(0);
        // The rope mixin adds a full alpha byte: 0xFF000000 | 0xFF0000 gives the 0xFFFF0000
        // expected below.
        assertEquals(0xFF0000, leash.enhancedCats$getColor());
        assertFalse(leash.enhancedCats$shouldCancelled());
        assertEquals(List.of(0xFFFF0000), renderer.leashRenderer.ropeColors);
    }

    @Test
    void knotIsSubmittedWithTheAverageColorOfItsCats() {
        // With red 0xFF0000, the expected 0x7F007F is each channel averaged and rounded down: (255
        // + 0) / 2 = 127 = 0x7F.
        LeashFenceKnotEntity knot = knot(0.5);
        cat(DyeColor.RED, true, knot, 0.5);
        cat(DyeColor.BLUE, true, knot, 1.5);
        // The game's own untinted knot model comes first.
        assertEquals(List.of(-1, 0xFF7F007F), render().storage.modelColors);
    }

    @Test
    void untamedCatOrNoCatLeavesTheGameColors() {
        LeashFenceKnotEntity knot = knot(0.5);
        cat(DyeColor.RED, false, knot, 0.5);
        cat(DyeColor.BLUE, true, knot, 1.5);
        knot(30.5);
        LevelRenderer renderer = render();
        // The untamed cat's leash state is cancelled, so its rope keeps the game's color.
        assertTrue(((CollarColorSync) renderer.storage.leashes.get(0)).enhancedCats$shouldCancelled());
        assertEquals(LeashFeatureRenderer.LEASH_COLOR, renderer.leashRenderer.ropeColors.get(0));
        // Two model entries per knot, none tinted: the shared knot stays plain although one of its
        // cats is tame, and the far knot has no cat.
        assertEquals(List.of(-1, -1, -1, -1), renderer.storage.modelColors);
    }

    @Test
    void reusedKnotStateIsNoLongerCancelledOnceATameCatIsLeashed() {
        LeashFenceKnotEntity knot = knot(0.5);
        EntityRenderState state = new EntityRenderState();
        LeashKnotRenderer renderer = new LeashKnotRenderer();
        // One state object is reused, so the first extraction, with no cat, sets the cancel flag
        // and the second, after a tame cat is leashed, must clear it.
        renderer.extractRenderState(knot, state, 1.0F);
        cat(DyeColor.RED, true, knot, 0.5);
        renderer.extractRenderState(knot, state, 1.0F);
        assertFalse(((CollarColorSync) state).enhancedCats$shouldCancelled());
    }

    @Test
    void knotCountsOnlyItsOwnCatsInsideTheSearchBox() {
        LeashFenceKnotEntity knot = knot(0.5);
        cat(DyeColor.RED, true, knot, 0.5);
        // This blue cat belongs to another knot, and the one at x 15.5 is this knot's but too far
        // away, so only red counts; index 1 below is the first knot's tint entry.
        cat(DyeColor.BLUE, true, knot(3.5), 3.5);
        cat(DyeColor.BLUE, true, knot, 15.5);
        assertEquals(0xFFFF0000, render().storage.modelColors.get(1));
    }

    @Test
    void switchesOffLeaveTheGameColors() {
        EnhancedCatsConfig.INSTANCE.tintLeashKnots = EnhancedCatsConfig.INSTANCE.tintLeashRopes = false;
        cat(DyeColor.RED, true, knot(0.5), 0.5);
        LevelRenderer renderer = render();
        assertEquals(List.of(-1, -1), renderer.storage.modelColors);
        assertEquals(List.of(LeashFeatureRenderer.LEASH_COLOR), renderer.leashRenderer.ropeColors);
    }
}
