// Stand-in of the host game's API: called members only.
package com.fs.starfarer.api.combat;

import java.util.Collection;
import java.util.LinkedHashSet;
import java.util.Set;

public class ShipVariantAPI {

    private final Set<String> hullMods = new LinkedHashSet<>();

    public Collection<String> getHullMods() {
        return hullMods;
    }

    public void addMod(String id) {
        hullMods.add(id);
    }

    public void removeMod(String id) {
        hullMods.remove(id);
    }
}
