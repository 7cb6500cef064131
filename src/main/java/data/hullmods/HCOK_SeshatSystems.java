/*
 * Ties a ship's energy-weapon flux discount to its loadout, while taxing missiles and beams.
 * Before creation, the missile size mods get flat increases and beam range gets a 0.75 multiplier.
 * After creation every weapon is scored by type and id prefix, and the running total is scaled by
 * hull size, clamped and written as an energy flux cost multiplier under one fixed source key.
 * getDescriptionParam repeats the same scoring to show the resulting percentage.
 */
package data.hullmods;

import com.fs.starfarer.api.combat.BaseHullMod;
import com.fs.starfarer.api.combat.MutableShipStatsAPI;
import com.fs.starfarer.api.combat.ShipAPI;
import com.fs.starfarer.api.combat.ShipAPI.HullSize;
import com.fs.starfarer.api.combat.WeaponAPI;
import com.fs.starfarer.api.combat.WeaponAPI.WeaponSize;
import com.fs.starfarer.api.combat.WeaponAPI.WeaponType;

import java.util.HashMap;
import java.util.Map;

public class HCOK_SeshatSystems extends BaseHullMod {

    // Flux costs bonuses are based on the installed weapon size:
    private final static Map<WeaponSize, Float> FLUXBUFF = new HashMap<>();

    static {
        FLUXBUFF.put(WeaponSize.LARGE, 0.10f);
        FLUXBUFF.put(WeaponSize.MEDIUM, 0.06f);
        FLUXBUFF.put(WeaponSize.SMALL, 0.03f);
    }

    // Modifier based on ship size
    private final static Map<ShipAPI.HullSize, Float> SIZEBUFF = new HashMap<>();

    static {
        // Fighters are excluded 
        SIZEBUFF.put(ShipAPI.HullSize.FRIGATE, 2.4f);
        // Smaller hulls scale the same score harder: a 0.10 score becomes 0.24 on a frigate and
        // stays 0.10 on a capital.
        SIZEBUFF.put(ShipAPI.HullSize.DESTROYER, 1.8f);
        SIZEBUFF.put(ShipAPI.HullSize.CRUISER, 1.1f);
        SIZEBUFF.put(ShipAPI.HullSize.CAPITAL_SHIP, 1f);
    }

    public static final float COST_MALUS_LG = 8;
    public static final float COST_MALUS_MED = 4;
    public static final float COST_MALUS_SM = 2;

        public void applyEffectsBeforeShipCreation(HullSize hullSize, MutableShipStatsAPI stats, String id) {
            // Adds 2, 4 and 8 flat to the dynamic mods named for each missile size, all under the
            // id passed in.
            stats.getDynamic().getMod("small_missile_mod").modifyFlat(id, HCOK_SeshatSystems.COST_MALUS_SM);
            stats.getDynamic().getMod("medium_missile_mod").modifyFlat(id, HCOK_SeshatSystems.COST_MALUS_MED);
            stats.getDynamic().getMod("large_missile_mod").modifyFlat(id, HCOK_SeshatSystems.COST_MALUS_LG);
    
            // An 800-unit beam reaches 600 after this.
            stats.getBeamWeaponRangeBonus().modifyMult(id, 1f - BEAM_REDUCTION);
    
        }
    
        /**
         * This is the source key for the flux cost multiplier and is fixed rather than taken from
         * the id argument. As a result, every pass overwrites or removes the same entry.
         */
        private final String ID = "Seshat Systems";
    
        /**
         * These are percents. The cap gives 0.30, and the floor of -0/100 turns any negative score
         * into -0.0, which leaves the multiplier at 1.
         */
        private final float MAX_JANK = 30f;
        private final float MIN_JANK = 0f;
        public static final float BEAM_REDUCTION = 0.25f;

    @Override
    public void applyEffectsAfterShipCreation(final ShipAPI ship, final String id) {
        float fluxjank = 0f;
        // Ma'at and Ka energy weapons add to the bonus, other non-Ba weapons take from it
        for (WeaponAPI w : ship.getAllWeapons()) {
            if (w.getType() == WeaponType.ENERGY) {
                if (w.getId().startsWith("hcok_ka") || w.getId().startsWith("hcok_maat")) {
                    fluxjank += FLUXBUFF.get(w.getSize());
                }
            } else {
                if (!w.getId().startsWith("hcok_ba")) {
                    fluxjank -= FLUXBUFF.get(w.getSize());
                }
            }
            // This runs inside the loop, so each weapon overwrites the same entry and the value
            // after the last weapon is the one that stays. With no weapons, nothing is written or
            // removed.
            if (fluxjank != 0f) {
                // Example: a frigate with one large Ka energy weapon and one small non-Ba
                // ballistic scores 0.10 - 0.03 = 0.07, times 2.4 = 0.168, so flux cost is
                // multiplied by 0.832. Four large Ka weapons on a capital give 0.40, which is
                // capped to 0.30, so the multiplier is 0.70.
                float fluxjankMult = fluxjank * Math.abs(SIZEBUFF.get(ship.getHullSize()));
                fluxjankMult = Math.min(MAX_JANK / 100f, fluxjankMult);
                fluxjankMult = Math.max(-MIN_JANK / 100f, fluxjankMult);
                ship.getMutableStats().getEnergyWeaponFluxCostMod().modifyMult(ID, 1f - Math.abs(fluxjankMult));
            } else {
                // A total back at zero drops what an earlier pass set.
                ship.getMutableStats().getEnergyWeaponFluxCostMod().unmodify(ID);
            }
        }
    }

    @Override
    public String getDescriptionParam(final int index, final HullSize hullSize, final ShipAPI ship) {
        // Without a ship there is no loadout to score, so no parameter is given.
        if (ship == null) {
            return null;
        }
        float fluxjank = 0f; float fluxjankPercent = 0f;
        for (WeaponAPI w : ship.getAllWeapons()) {
            if (w.getType() == WeaponType.ENERGY) {
                if (w.getId().startsWith("hcok_ka") || w.getId().startsWith("hcok_maat")) {
                    fluxjank += FLUXBUFF.get(w.getSize());
                }
            } else {
                if (!w.getId().startsWith("hcok_ba")) {
                    fluxjank -= FLUXBUFF.get(w.getSize());
                }
            }
            if (fluxjank != 0f) {
                float fluxjankMult = fluxjank * Math.abs(SIZEBUFF.get(ship.getHullSize()));
                fluxjankMult = Math.min(MAX_JANK / 100f, fluxjankMult);
                fluxjankMult = Math.max(-MIN_JANK / 100, fluxjankMult);
                // With the frigate example, 0.168 becomes 16.8 and shows as "17%" under index 5.
                fluxjankPercent = fluxjankMult * 100;
            } else {
                fluxjankPercent = 0f;
            }
        }
        
        if (index == 0) {
            return "\u2022The range of Ma'at and Ka weaponry is increased by 100 units";
        }
        
        if (index == 1) {
            return "\u2022For every Ma'at and Ka weapon installed in an energy slot, the flux cost to fire all the energy weapons on the vessel is reduced";
        }
        if (index == 2) {
            return "\u2022For every Non-Covenant weapon installed in an energy slot, the flux cost to fire all the energy weapons on the vessel is increased";
        }
        if (index == 3) {
            // Float concatenation prints "30.0%", and index 4 likewise prints "0.0%".
            return MAX_JANK + "%";
        }
        if (index == 4) {
            return MIN_JANK + "%";
        }
        if (index == 5) {
            return "" + Math.round(fluxjankPercent) + "%";
        }
        if (index == 6) {
            // The int casts make these read 2, 4 and 8 without a decimal.
            return "" + (int) COST_MALUS_SM;
        }
        if (index == 7) {
            return "" + (int) COST_MALUS_MED;
        }
        if (index == 8) {
            return "" + (int) COST_MALUS_LG;
        }
        if (index == 9) {
            return BEAM_REDUCTION * 100f + "%";
        }
        return null;
    }

    @Override
    public boolean affectsOPCosts() {
        return true;
    }
}
