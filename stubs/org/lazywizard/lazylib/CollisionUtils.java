// Small working replacement for LazyLib, another mod that no registry serves.
package org.lazywizard.lazylib;

import com.fs.starfarer.api.combat.ShipAPI;

import org.lwjgl.util.vector.Vector2f;

public class CollisionUtils {

    /** Whether the point lies within the ship's collision radius. */
    public static boolean isPointWithinBounds(Vector2f point, ShipAPI ship) {
        // Tests the collision radius circle only, unlike LazyLib, which tests the ship's exact
        // bounds polygon.
        return Vector2f.sub(point, ship.getLocation(), null).length() <= ship.getCollisionRadius();
    }
}
