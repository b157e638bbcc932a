package net.minecraft.client.model.object.leash;

import net.minecraft.client.model.Model;

/**
 * Stand-in for the game's leash knot model.
 */
public class LeashKnotModel extends Model {
}
