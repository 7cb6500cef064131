// Stand-in of the host game's API: called members only.
package com.fs.starfarer.api.combat;

/** The host creates the effect that a weapon names and calls it every frame. */
public interface EveryFrameWeaponEffectPlugin {

    void advance(float amount, CombatEngineAPI engine, WeaponAPI weapon);
}
