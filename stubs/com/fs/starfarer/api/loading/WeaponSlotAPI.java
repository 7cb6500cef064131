// Stand-in of the host game's API: called members only.
package com.fs.starfarer.api.loading;

import com.fs.starfarer.api.combat.WeaponAPI.WeaponSize;
import com.fs.starfarer.api.combat.WeaponAPI.WeaponType;

public class WeaponSlotAPI {

    private final WeaponType weaponType;
    private final WeaponSize slotSize;
    private final boolean decorative;

    public WeaponSlotAPI(WeaponType weaponType, WeaponSize slotSize, boolean decorative) {
        this.weaponType = weaponType;
        this.slotSize = slotSize;
        this.decorative = decorative;
    }

    public WeaponType getWeaponType() {
        return weaponType;
    }

    public WeaponSize getSlotSize() {
        return slotSize;
    }

    public boolean isDecorative() {
        return decorative;
    }
}
