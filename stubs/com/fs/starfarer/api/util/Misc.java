// Stand-in of the host game's API: called members only.
package com.fs.starfarer.api.util;

import com.fs.starfarer.api.Global;
import com.fs.starfarer.api.campaign.CampaignTerrainAPI;
import com.fs.starfarer.api.campaign.PlanetAPI;
import com.fs.starfarer.api.campaign.econ.MarketAPI;

public class Misc {

    /** Gives an uninhabited planet the market that holds its conditions. */
    public static void initConditionMarket(PlanetAPI planet) {
        planet.setMarket(new MarketAPI());
    }

    public static CampaignTerrainAPI getHyperspaceTerrain() {
        return Global.getSector().getHyperspaceTerrain();
    }
}
