/*
 * Shortens the engagement range of the ship's fighter wings by a fixed fraction and reports that
 * fraction for the description.
 */
package data.hullmods;

import com.fs.starfarer.api.combat.BaseHullMod;
import com.fs.starfarer.api.combat.MutableShipStatsAPI;
import com.fs.starfarer.api.combat.ShipAPI;
import com.fs.starfarer.api.combat.ShipAPI.HullSize;

public class HCOK_ReducedEngagement extends BaseHullMod {


	public static final float ENGAGEMENT_REDUCTION = 0.15f;
	
	public void applyEffectsBeforeShipCreation(HullSize hullSize, MutableShipStatsAPI stats, String id) {
		// The multiplier is 1 - 0.15 = 0.85, so a 4000-unit range becomes 3400.
		stats.getFighterWingRange().modifyMult(id, 1f - ENGAGEMENT_REDUCTION);
	}
	
	public String getDescriptionParam(int index, HullSize hullSize, ShipAPI ship) {
		// Rounds 15.0 so the text reads "15%".
		if (index == 0) return "" + Math.round(ENGAGEMENT_REDUCTION * 100f) + "%";
		return null;
	}

}
