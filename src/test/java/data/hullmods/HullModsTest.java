/*
 * Checks the HCOK hull mods by building ships through HostExample, fitting a mod, and reading back
 * mutable stats, weapon ranges, shield and vent colours and the description strings that fit
 * returns. The two Skin of Heka variants share fitSkinOfHeka, which asserts their common stat
 * changes and warning tag, then plays sixty frames and expects hit particles. Each test that looks
 * at particles makes the combat engine with newCombat before playing and reads the particles from
 * that engine. Weapons are added with the slot's type and the weapon's own type given separately.
 */
package data.hullmods;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.fs.starfarer.api.combat.BaseHullMod;
import com.fs.starfarer.api.combat.CombatEngineAPI;
import com.fs.starfarer.api.combat.MutableShipStatsAPI;
import com.fs.starfarer.api.combat.ShieldAPI.ShieldType;
import com.fs.starfarer.api.combat.ShipAPI;
import com.fs.starfarer.api.combat.ShipAPI.HullSize;
import com.fs.starfarer.api.combat.WeaponAPI;
import com.fs.starfarer.api.combat.WeaponAPI.WeaponSize;
import com.fs.starfarer.api.combat.WeaponAPI.WeaponType;
import com.fs.starfarer.api.loading.WeaponSlotAPI;

import host.HostExample;

import java.awt.Color;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.junit.Test;

public class HullModsTest {

    /**
     * Hull mod id that the Skin of Heka mods are expected to put on a variant carrying
     * solar_shielding.
     */
    private static final String WARNING = "IncompatibleHullmodWarning";

    /** Fits a Skin of Heka mod on a shielded frigate with solar_shielding, plays a second, checks what both share. */
    private static ShipAPI fitSkinOfHeka(BaseHullMod mod) {
        CombatEngineAPI engine = HostExample.newCombat();
        ShipAPI ship = HostExample.newShip(HullSize.FRIGATE, ShieldType.FRONT);
        ship.getVariant().addMod("solar_shielding");
        // fit returns the description strings in order; the 30% and 60% match the stat checks just
        // below.
        assertEquals(Arrays.asList("30%", "60%", "Solar Shielding."), HostExample.fit(mod, ship));
        MutableShipStatsAPI stats = ship.getMutableStats();
        // 0.7 is 1 minus the 30% shown, for both hull and shield energy damage; 0.4 is 1 minus the
        // 60%.
        assertEquals(0.7f, stats.getEnergyDamageTakenMult().getModifiedValue(), 1e-6f);
        assertEquals(0.7f, stats.getEnergyShieldDamageTakenMult().getModifiedValue(), 1e-6f);
        assertEquals(0.4f, stats.getDynamic().getStat("corona_resistance").getModifiedValue(), 1e-6f);
        // Exactly one hull mod is left, so solar_shielding must have been taken off and the
        // warning put on in its place.
        assertEquals(Collections.singleton(WARNING), ship.getVariant().getHullMods());
        HostExample.play(mod, ship, 60);
        // Sparks are expected here at zero flux with whole armour; the rules test below covers
        // when they stop.
        assertFalse(engine.getHitParticles().isEmpty());
        return ship;
    }

    @Test
    public void skinOfHekaLapus() {
        ShipAPI ship = fitSkinOfHeka(new HCOK_SkinOfHeka_Lapus());
        // Both variants expect inner shield blue 255 and alpha 75; only their red and green tell
        // them apart.
        assertEquals(new Color(43, 156, 255, 75), ship.getShield().getInnerColor());
        assertEquals(new Color(60, 224, 210, 255), ship.getShield().getRingColor());
        // At one second the blend is all of the red afterimage, its green past 255.
        assertEquals(new Color(0, 255, 248, 175), ship.getVentFringeColor());
    }

    @Test
    public void skinOfHekaKermes() {
        ShipAPI ship = fitSkinOfHeka(new HCOK_SkinOfHeka_Kermes());
        assertEquals(new Color(105, 43, 255, 75), ship.getShield().getInnerColor());
        assertEquals(new Color(0, 68, 255, 255), ship.getVentCoreColor());
    }

    @Test
    public void skinOfHekaWarningAndSparkRules() {
        HCOK_SkinOfHeka_Lapus mod = new HCOK_SkinOfHeka_Lapus();
        ShipAPI ship = HostExample.newShip(HullSize.FRIGATE, null);
        ship.getVariant().addMod("solar_shielding");
        HostExample.fit(mod, ship);
        // Two more calls after fit still leave the warning on the variant.
        mod.applyEffectsAfterShipCreation(ship, "skin");
        mod.applyEffectsAfterShipCreation(ship, "skin");
        assertTrue(ship.getVariant().getHullMods().contains(WARNING));
        // The third call is expected to leave the variant with no hull mods at all,
        // solar_shielding included.
        mod.applyEffectsAfterShipCreation(ship, "skin");
        assertTrue(ship.getVariant().getHullMods().isEmpty());

        // No sparks at full flux, and none on dead armour (cells x < 5); no shield is no fault.
        CombatEngineAPI engine = HostExample.newCombat();
        // Ten rows are zeroed per column, so the grid from newShip must be no taller for all of
        // columns 0 to 4 to be dead.
        for (int x = 0; x < 5; x++) {
            for (int y = 0; y < 10; y++) ship.getArmorGrid().setArmorValue(x, y, 0f);
        }
        ship.getFluxTracker().setCurrFlux(10000f);
        HostExample.play(mod, ship, 60);
        assertTrue(engine.getHitParticles().isEmpty());
        // The particle list is not cleared, so every spark the loop below checks comes from this
        // zero-flux play, the full-flux one having added none.
        ship.getFluxTracker().setCurrFlux(0f);
        HostExample.play(mod, ship, 60);
        assertFalse(engine.getHitParticles().isEmpty());
        // Facing 90, sparks of live cells lie right of 986.5 after the jitter, those of dead ones not.
        for (CombatEngineAPI.HitParticle spark : engine.getHitParticles()) assertTrue(spark.location.x > 986.5f);
    }

    @Test
    public void seshatSystems() {
        ShipAPI ship = HostExample.newShip(HullSize.FRIGATE, ShieldType.FRONT);
        // Two HCOK energy weapons, one large and one medium, together give the 30% flux cut
        // checked below.
        HostExample.addWeapon(ship, WeaponType.ENERGY, "hcok_ka_lance", WeaponType.ENERGY, WeaponSize.LARGE, 700f);
        HostExample.addWeapon(ship, WeaponType.ENERGY, "hcok_maat_beam", WeaponType.ENERGY, WeaponSize.MEDIUM, 600f);
        List<String> params = HostExample.fit(new HCOK_SeshatSystems(), ship);
        MutableShipStatsAPI stats = ship.getMutableStats();
        // A base of 0 makes percent bonuses add nothing, so 2 and 8 are the flat amounts for small
        // and large missiles.
        assertEquals(2f, stats.getDynamic().getMod("small_missile_mod").computeEffective(0f), 0f);
        assertEquals(8f, stats.getDynamic().getMod("large_missile_mod").computeEffective(0f), 0f);
        // A base of 1000 must come out as 750, a quarter less beam range.
        assertEquals(750f, stats.getBeamWeaponRangeBonus().computeEffective(1000f), 1e-3f);
        // 0.7 is the 30% cut that the description string at index 5 shows; the list must hold
        // exactly ten strings.
        assertEquals(0.7f, stats.getEnergyWeaponFluxCostMod().computeEffective(1f), 1e-6f);
        assertEquals(10, params.size());
        assertEquals("30%", params.get(5));
    }

    @Test
    public void seshatSystemsWeaponsOfOtherMakers() {
        // Another maker's non-energy weapon takes from the total, which stops at zero; Ba weapons and
        // other energy weapons change nothing.
        ShipAPI ship = HostExample.newShip(HullSize.FRIGATE, ShieldType.FRONT);
        HostExample.addWeapon(ship, WeaponType.BALLISTIC, "lightmg", WeaponType.BALLISTIC, WeaponSize.SMALL, 500f);
        HostExample.addWeapon(ship, WeaponType.ENERGY, "pulselaser", WeaponType.ENERGY, WeaponSize.LARGE, 600f);
        // Nothing counted adds to the total, so the lightmg's deduction is bounded at zero and
        // energy flux cost stays exactly 1.
        assertEquals("0%", HostExample.fit(new HCOK_SeshatSystems(), ship).get(5));
        assertEquals(1f, ship.getMutableStats().getEnergyWeaponFluxCostMod().computeEffective(1f), 0f);

        ShipAPI cruiser = HostExample.newShip(HullSize.CRUISER, ShieldType.FRONT);
        HostExample.addWeapon(cruiser, WeaponType.ENERGY, "hcok_ka_lance", WeaponType.ENERGY, WeaponSize.MEDIUM, 700f);
        HostExample.addWeapon(cruiser, WeaponType.MISSILE, "hcok_ba_rack", WeaponType.MISSILE, WeaponSize.LARGE, 900f);
        HostExample.addWeapon(cruiser, WeaponType.BALLISTIC, "lightmg", WeaponType.BALLISTIC, WeaponSize.SMALL, 500f);
        // The shown 3% is rounded: the 0.967 below is a cut of 3.3%.
        assertEquals("3%", HostExample.fit(new HCOK_SeshatSystems(), cruiser).get(5));
        assertEquals(0.967f, cruiser.getMutableStats().getEnergyWeaponFluxCostMod().computeEffective(1f), 1e-6f);
    }

    @Test
    public void reducedEngagement() {
        ShipAPI ship = HostExample.newShip(HullSize.CRUISER, ShieldType.OMNI);
        ship.getMutableStats().getFighterWingRange().setBaseValue(4000f);
        // 4000 base range times 0.85 for the 15% shown gives the 3400 checked next.
        assertEquals(Collections.singletonList("15%"), HostExample.fit(new HCOK_ReducedEngagement(), ship));
        assertEquals(3400f, ship.getMutableStats().getFighterWingRange().getModifiedValue(), 1e-3f);
    }

    @Test
    public void rangefinder() {
        ShipAPI ship = HostExample.newShip(HullSize.DESTROYER, ShieldType.FRONT);
        WeaponAPI large = HostExample.addWeapon(ship, WeaponType.ENERGY, "hcok_ka_lance", WeaponType.ENERGY,
                WeaponSize.LARGE, 700f);
        WeaponAPI medium = HostExample.addWeapon(ship, WeaponType.ENERGY, "hcok_maat_beam", WeaponType.ENERGY,
                WeaponSize.MEDIUM, 600f);
        WeaponAPI ballistic = HostExample.addWeapon(ship, WeaponType.BALLISTIC, "heavymauler", WeaponType.BALLISTIC,
                WeaponSize.LARGE, 1000f);
        // The slot's type counts, not the weapon's.
        WeaponAPI inEnergySlot = HostExample.addWeapon(ship, WeaponType.ENERGY, "hellbore", WeaponType.BALLISTIC,
                WeaponSize.LARGE, 900f);
        HostExample.fit(new HCOK_Rangefinder(), ship);
        // Only large weapons in energy slots gain, each by 200: 700 to 900, and 900 to 1100 for
        // the ballistic weapon; the medium energy weapon and the large ballistic slot keep theirs.
        assertEquals(900f, large.getRange(), 0f);
        assertEquals(600f, medium.getRange(), 0f);
        assertEquals(1000f, ballistic.getRange(), 0f);
        assertEquals(1100f, inEnergySlot.getRange(), 0f);
    }

    @Test
    public void rangefinderNeedsAnEnergySlotThatIsNotDecorative() {
        ShipAPI ship = HostExample.newShip(HullSize.DESTROYER, ShieldType.FRONT);
        // The third argument marks the slot decorative, and the weapon is built directly on it
        // rather than through addWeapon.
        WeaponSlotAPI decorative = new WeaponSlotAPI(WeaponType.ENERGY, WeaponSize.LARGE, true);
        WeaponAPI large = new WeaponAPI(ship, decorative, "hcok_ka_lance", WeaponType.ENERGY, WeaponSize.LARGE, 700f);
        HostExample.fit(new HCOK_Rangefinder(), ship);
        // Without the decorative flag this large energy weapon would reach 900, as in the test
        // above.
        assertEquals(700f, large.getRange(), 0f);
    }
}
