/*
 * Changes the shots of the weapon it is attached to while the weapon's charge level is exactly 1,
 * and skips work when paused, when the ship's original owner is -1, or when
 * MagicRender.screenCheck fails for the weapon's location. Each shot of this weapon within 200
 * units gets one random speed factor and a damage that follows the ship's flux level.
 */
package data.scripts.weapons;

import com.fs.starfarer.api.combat.CombatEngineAPI;
import com.fs.starfarer.api.combat.DamagingProjectileAPI;
import com.fs.starfarer.api.combat.EveryFrameWeaponEffectPlugin;
import com.fs.starfarer.api.combat.WeaponAPI;

import data.scripts.util.MagicRender;

import java.util.Collections;
import java.util.Set;
import java.util.WeakHashMap;

import org.lazywizard.lazylib.MathUtils;
import org.lazywizard.lazylib.combat.CombatUtils;

public class HCOK_VolumeFireEffect implements EveryFrameWeaponEffectPlugin {

	// Shots whose speed was already changed, so that a shot seen on several frames changes once.
	private final Set<DamagingProjectileAPI> scaled = Collections.newSetFromMap(new WeakHashMap<DamagingProjectileAPI, Boolean>());

	@Override
	public void advance(float amount, CombatEngineAPI engine, WeaponAPI weapon) {
		if (engine.isPaused() || weapon.getShip().getOriginalOwner() == -1) {
			return;
		}

		if (!MagicRender.screenCheck(0.25f, weapon.getLocation())) {
			return;
		}

		if (weapon.getChargeLevel() == 1) {

			// bonus shrinks as the ship's flux level rises, turning negative above half flux
			float newboost = 0.5f - weapon.getShip().getFluxLevel();

			for (DamagingProjectileAPI proj : CombatUtils.getProjectilesWithinRange(weapon.getLocation(), 200f)) {
				if (proj.getWeapon() != weapon) {
					continue;
				}

				if (scaled.add(proj)) {
					proj.getVelocity().scale(MathUtils.getRandomNumberInRange(0.9f, 1.05f));
				}

				// Damage is rebuilt from the base value on every pass, so it follows the current
				// flux: at flux 0.2 the bonus is +60, at 0.8 it is -60.
				proj.setDamageAmount(proj.getBaseDamageAmount() + 200f* newboost);

			}
			// This runs on every advance call while charge stays at 1, so the 100 flux is taken
			// off once per call.
			weapon.getShip().getFluxTracker().decreaseFlux(100f);
		}

	}
}
