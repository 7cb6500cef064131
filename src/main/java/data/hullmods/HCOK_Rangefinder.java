/*
 * Adds a flat range bonus to large weapons mounted in energy slots, but only on hulls that have at
 * least one non-decorative energy slot. After ship creation the hull's slots are scanned. If an
 * energy slot exists, a listener is attached to the ship. The game asks that listener for
 * base-range modifiers per weapon, and only its flat hook returns anything other than a neutral
 * value.
 */
package data.hullmods;

import com.fs.starfarer.api.combat.BaseHullMod;
import com.fs.starfarer.api.combat.MutableShipStatsAPI;
import com.fs.starfarer.api.combat.ShipAPI;
import com.fs.starfarer.api.combat.ShipAPI.HullSize;
import com.fs.starfarer.api.combat.WeaponAPI;
import com.fs.starfarer.api.combat.WeaponAPI.WeaponSize;
import com.fs.starfarer.api.combat.WeaponAPI.WeaponType;
import com.fs.starfarer.api.combat.listeners.WeaponBaseRangeModifier;
import com.fs.starfarer.api.loading.WeaponSlotAPI;

public class HCOK_Rangefinder extends BaseHullMod {

	/**
	 * Read when the listener is built, and the listener keeps its own copy in boost.
	 */
	public static float BONUS_LARGE = 200f;

	public void applyEffectsBeforeShipCreation(HullSize hullSize, MutableShipStatsAPI stats, String id) {
	}

	public String getDescriptionParam(int index, HullSize hullSize) {
		if (index == 0) return "Enhances the range of large energy weapons by a flat 200 units";
		return null;
	}

	public void applyEffectsAfterShipCreation(ShipAPI ship, String id) {
		WeaponSize largest = null;
		for (WeaponSlotAPI slot : ship.getHullSpec().getAllWeaponSlotsCopy()) {
			if (slot.isDecorative()) continue;
			if (slot.getWeaponType() == WeaponType.ENERGY) {
				// Sizes are compared by enum order, but afterwards the code only uses whether any
				// energy slot was found.
				if (largest == null || largest.ordinal() < slot.getSlotSize().ordinal()) {
					largest = slot.getSlotSize();
				}
			}
		}

		// Only ships with at least one energy slot get the range bonus
		if (largest == null) return;

		ship.addListener(new HCOK_RangefinderRangeModifier(BONUS_LARGE));
	}

	public static class HCOK_RangefinderRangeModifier implements WeaponBaseRangeModifier {
		public float boost;

		public HCOK_RangefinderRangeModifier(float boost) {
			this.boost = boost;
		}

		/**
		 * The neutral values (0 percent, 1 times) leave range unchanged, so the flat hook alone
		 * carries the bonus.
		 */
		public float getWeaponBaseRangePercentMod(ShipAPI ship, WeaponAPI weapon) {
			return 0;
		}

		public float getWeaponBaseRangeMultMod(ShipAPI ship, WeaponAPI weapon) {
			return 1;
		}

		/**
		 * Checks the slot's type, not the weapon's. A large weapon in an energy slot gets +200,
		 * while a medium one or a weapon with no slot gets 0, and a negative boost yields 0.
		 */
		public float getWeaponBaseRangeFlatMod(ShipAPI ship, WeaponAPI weapon) {
			if (weapon.getSlot() == null 
					|| weapon.getSlot().getWeaponType() != WeaponType.ENERGY) {
				return 0;
			}
			float bonus = 0;
			if (weapon.getSize() == WeaponSize.LARGE) {
				bonus = boost;
				if (bonus == 0) return 0;
				if (bonus < 0) {
					bonus = 0;
				}
			}
			return bonus;
		}
	}

}
