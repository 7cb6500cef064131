// Stand-in of the host game's API: called members only.
package com.fs.starfarer.api.combat.listeners;

import com.fs.starfarer.api.combat.ShipAPI;
import com.fs.starfarer.api.combat.WeaponAPI;

/** A ship listener that the host asks each time it works out a weapon's range. */
public interface WeaponBaseRangeModifier {

    float getWeaponBaseRangePercentMod(ShipAPI ship, WeaponAPI weapon);

    float getWeaponBaseRangeMultMod(ShipAPI ship, WeaponAPI weapon);

    float getWeaponBaseRangeFlatMod(ShipAPI ship, WeaponAPI weapon);
}
