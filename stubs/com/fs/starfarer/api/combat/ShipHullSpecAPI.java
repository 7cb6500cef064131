// Stand-in of the host game's API: called members only.
package com.fs.starfarer.api.combat;

import com.fs.starfarer.api.loading.WeaponSlotAPI;

import java.util.ArrayList;
import java.util.List;

public class ShipHullSpecAPI {

    private final List<WeaponSlotAPI> weaponSlots = new ArrayList<>();

    public void addWeaponSlot(WeaponSlotAPI slot) {
        weaponSlots.add(slot);
    }

    public List<WeaponSlotAPI> getAllWeaponSlotsCopy() {
        return new ArrayList<>(weaponSlots);
    }
}
