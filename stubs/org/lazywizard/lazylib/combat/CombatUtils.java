// Small working replacement for LazyLib, another mod that no registry serves.
package org.lazywizard.lazylib.combat;

import com.fs.starfarer.api.Global;
import com.fs.starfarer.api.combat.DamagingProjectileAPI;

import java.util.ArrayList;
import java.util.List;

import org.lwjgl.util.vector.Vector2f;

public class CombatUtils {

    /** The combat engine's projectiles within range of the location. */
    public static List<DamagingProjectileAPI> getProjectilesWithinRange(Vector2f location, float range) {
        List<DamagingProjectileAPI> found = new ArrayList<>();
        for (DamagingProjectileAPI proj : Global.getCombatEngine().getProjectiles()) {
            if (Vector2f.sub(proj.getLocation(), location, null).length() <= range) found.add(proj);
        }
        return found;
    }
}
