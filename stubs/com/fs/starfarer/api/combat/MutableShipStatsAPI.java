// Stand-in of the host game's API: called members only.
package com.fs.starfarer.api.combat;

public class MutableShipStatsAPI {

    private final MutableStat energyDamageTakenMult = new MutableStat(1f);
    private final MutableStat energyShieldDamageTakenMult = new MutableStat(1f);
    private final MutableStat beamWeaponRangeBonus = new MutableStat(0f);
    private final MutableStat energyWeaponFluxCostMod = new MutableStat(0f);
    private final MutableStat fighterWingRange = new MutableStat(0f);
    private final DynamicStatsAPI dynamic = new DynamicStatsAPI();

    public MutableStat getEnergyDamageTakenMult() {
        return energyDamageTakenMult;
    }

    public MutableStat getEnergyShieldDamageTakenMult() {
        return energyShieldDamageTakenMult;
    }

    /**
     * The game gives a StatBonus, which has no base.
     */
    public MutableStat getBeamWeaponRangeBonus() {
        return beamWeaponRangeBonus;
    }

    public MutableStat getEnergyWeaponFluxCostMod() {
        return energyWeaponFluxCostMod;
    }

    public MutableStat getFighterWingRange() {
        return fighterWingRange;
    }

    public DynamicStatsAPI getDynamic() {
        return dynamic;
    }
}
