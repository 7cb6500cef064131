// Stand-in of the host game's API: called members only.
package com.fs.starfarer.api.combat;

import java.util.HashMap;
import java.util.Map;

/**
 * A stat or bonus: its value is worked out from its flat, percent and mult modifiers. A second
 * modify under one id replaces the first.
 */
public class MutableStat {

    private float baseValue;
    private final Map<String, Float> flatMods = new HashMap<>();
    private final Map<String, Float> percentMods = new HashMap<>();
    private final Map<String, Float> multMods = new HashMap<>();

    public MutableStat(float baseValue) {
        this.baseValue = baseValue;
    }

    public void setBaseValue(float baseValue) {
        this.baseValue = baseValue;
    }

    public void modifyFlat(String id, float value) {
        flatMods.put(id, value);
    }

    public void modifyPercent(String id, float value) {
        percentMods.put(id, value);
    }

    public void modifyMult(String id, float value) {
        multMods.put(id, value);
    }

    public void unmodify(String id) {
        flatMods.remove(id);
        percentMods.remove(id);
        multMods.remove(id);
    }

    public float computeEffective(float base) {
        float percent = 0f;
        float flat = 0f;
        float mult = 1f;
        for (float value : percentMods.values()) percent += value;
        for (float value : flatMods.values()) flat += value;
        for (float value : multMods.values()) mult *= value;
        return (base * (1f + percent / 100f) + flat) * mult;
    }

    public float getModifiedValue() {
        return computeEffective(baseValue);
    }
}
