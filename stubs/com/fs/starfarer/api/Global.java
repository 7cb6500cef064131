// Stand-in of the host game's API: called members only.
package com.fs.starfarer.api;

import com.fs.starfarer.api.campaign.SectorAPI;
import com.fs.starfarer.api.combat.CombatEngineAPI;

public class Global {

    private static SectorAPI sector;
    private static CombatEngineAPI combatEngine;
    private static final SettingsAPI SETTINGS = new SettingsAPI();
    private static final FactoryAPI FACTORY = new FactoryAPI();

    public static SectorAPI getSector() {
        return sector;
    }

    /** Set by the host when it starts a game. */
    public static void setSector(SectorAPI sector) {
        Global.sector = sector;
    }

    public static CombatEngineAPI getCombatEngine() {
        return combatEngine;
    }

    /** Set by the host when it starts a combat. */
    public static void setCombatEngine(CombatEngineAPI combatEngine) {
        Global.combatEngine = combatEngine;
    }

    public static SettingsAPI getSettings() {
        return SETTINGS;
    }

    public static FactoryAPI getFactory() {
        return FACTORY;
    }
}
