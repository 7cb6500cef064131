// Stand-in of the host game's API: called members only.
package com.fs.starfarer.api.combat;

import java.util.HashMap;
import java.util.Map;

/** Stats (base 1) and bonuses named by id, made on first use. */
public class DynamicStatsAPI {

    private final Map<String, MutableStat> stats = new HashMap<>();
    private final Map<String, MutableStat> mods = new HashMap<>();

    public MutableStat getStat(String id) {
        return stats.computeIfAbsent(id, k -> new MutableStat(1f));
    }

    public MutableStat getMod(String id) {
        return mods.computeIfAbsent(id, k -> new MutableStat(0f));
    }
}
