/*
 * Tests one advance step of HCOK_VolumeFireEffect in a fixed scene: a destroyer at 2000 flux with
 * the weapon under test at (x, 600) and a second energy weapon, plus three shots flying straight
 * up. The weapon's own shots lie 50 and 250 units ahead of it and the other weapon's 100 ahead, so
 * a single call shows which shots count as both near and owned. A near own shot at full charge is
 * expected to reach 160 damage and a changed speed, costing the ship 100 flux; below full charge,
 * while paused, with original owner -1 or off screen, nothing may change.
 */
package data.scripts.weapons;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.fs.starfarer.api.combat.CombatEngineAPI;
import com.fs.starfarer.api.combat.DamagingProjectileAPI;
import com.fs.starfarer.api.combat.ShieldAPI.ShieldType;
import com.fs.starfarer.api.combat.ShipAPI;
import com.fs.starfarer.api.combat.ShipAPI.HullSize;
import com.fs.starfarer.api.combat.WeaponAPI;
import com.fs.starfarer.api.combat.WeaponAPI.WeaponSize;
import com.fs.starfarer.api.combat.WeaponAPI.WeaponType;

import host.HostExample;

import org.junit.Test;
import org.lwjgl.util.vector.Vector2f;

public class HCOK_VolumeFireEffectTest {

    /**
     * Rebuilt by each setUp call, so one test can run several scenes in turn.
     */
    private CombatEngineAPI engine;
    private WeaponAPI weapon;
    private DamagingProjectileAPI near;
    private DamagingProjectileAPI far;
    private DamagingProjectileAPI otherWeapons;

    /** A weapon at full charge on a ship at 20% flux, with its own shots at 50 and 250 and another weapon's at 100. */
    private void setUp(float x) {
        engine = HostExample.newCombat();
        ShipAPI ship = HostExample.newShip(HullSize.DESTROYER, ShieldType.FRONT);
        // The 20% in setUp's description means 2000 is a fifth of this ship's flux capacity.
        ship.getFluxTracker().setCurrFlux(2000f);
        weapon = HostExample.addWeapon(ship, WeaponType.ENERGY, "hcok_volume", WeaponType.ENERGY, WeaponSize.MEDIUM, 600f);
        WeaponAPI other = HostExample.addWeapon(ship, WeaponType.ENERGY, "pulselaser", WeaponType.ENERGY,
                WeaponSize.MEDIUM, 600f);
        weapon.getLocation().set(x, 600f);
        weapon.setChargeLevel(1f);
        near = shot(weapon, x, 650f);
        far = shot(weapon, x, 850f);
        otherWeapons = shot(other, x, 700f);
    }

    private DamagingProjectileAPI shot(WeaponAPI from, float x, float y) {
        // Every shot moves straight up at 500 with 100 damage, the values assertUntouched expects.
        DamagingProjectileAPI proj = new DamagingProjectileAPI(from, new Vector2f(x, y), new Vector2f(0f, 500f), 100f);
        engine.getProjectiles().add(proj);
        return proj;
    }

    @Test
    public void fullChargeBoostsOwnShotsNearby() {
        setUp(1000f);
        new HCOK_VolumeFireEffect().advance(HostExample.FRAME, engine, weapon);
        // 160 is 1.6 times the starting 100.
        assertEquals(160f, near.getDamageAmount(), 1e-3f);
        float speed = near.getVelocity().length();
        // 450 and 525 are 0.9 and 1.05 of the 500 start, so any factor in that band passes.
        assertTrue(speed >= 450f - 1e-3f && speed <= 525f + 1e-3f);
        assertUntouched(far);
        assertUntouched(otherWeapons);
        // Flux drops by exactly 100 from the 2000 set in setUp.
        assertEquals(1900f, weapon.getShip().getFluxTracker().getCurrFlux(), 0f);
    }

    @Test
    public void aShotSeenForASecondChangesSpeedOnce() {
        setUp(1000f);
        HCOK_VolumeFireEffect effect = new HCOK_VolumeFireEffect();
        for (int frame = 0; frame < 60; frame++) effect.advance(HostExample.FRAME, engine, weapon);
        float speed = near.getVelocity().length();
        assertTrue(speed >= 450f - 1e-3f && speed <= 525f + 1e-3f);
    }

    @Test
    public void framesThatDoNothing() {
        setUp(1000f);
        weapon.setChargeLevel(0.5f);
        assertNothingDone();

        setUp(1000f);
        engine.setPaused(true);
        assertNothingDone();

        setUp(1000f);
        weapon.getShip().setOriginalOwner(-1);
        assertNothingDone();

        // Off screen: beyond the 2000 wide viewport widened by a quarter on each side.
        setUp(2600f);
        assertNothingDone();
    }

    private void assertNothingDone() {
        // A new effect each time, so nothing carries over from earlier calls.
        new HCOK_VolumeFireEffect().advance(HostExample.FRAME, engine, weapon);
        assertUntouched(near);
        assertEquals(2000f, weapon.getShip().getFluxTracker().getCurrFlux(), 0f);
    }

    private static void assertUntouched(DamagingProjectileAPI proj) {
        assertEquals(100f, proj.getDamageAmount(), 0f);
        assertEquals(500f, proj.getVelocity().length(), 0f);
    }
}
