/*
 * Builds the Kemet star system and places it in hyperspace. Everything hangs off a non-star
 * center: the gas giant Pschent sits almost on it, and the red supergiant Atum and a barycenter
 * entity circle it 9000 out on opposite sides with the same 800-day period. The brown dwarf Shu
 * and the white star Tefnut circle that barycenter together. Planets, the hcok station, a jump
 * point and relay entities orbit the center, and generate finishes by making the hyperspace jump
 * points and calling cleanup to clear the surrounding nebula.
 */
package data.scripts.world.systems;

import com.fs.starfarer.api.Global;
import com.fs.starfarer.api.campaign.JumpPointAPI;
import com.fs.starfarer.api.campaign.OrbitAPI;
import com.fs.starfarer.api.campaign.PlanetAPI;
import com.fs.starfarer.api.campaign.SectorAPI;
import com.fs.starfarer.api.campaign.SectorEntityToken;
import com.fs.starfarer.api.campaign.StarSystemAPI;
import com.fs.starfarer.api.campaign.econ.MarketAPI;
import com.fs.starfarer.api.impl.campaign.procgen.NebulaEditor;
import com.fs.starfarer.api.impl.campaign.terrain.HyperspaceTerrainPlugin;
import com.fs.starfarer.api.impl.campaign.terrain.MagneticFieldTerrainPlugin;
import com.fs.starfarer.api.util.Misc;

import java.awt.Color;

public class HCOK_Kemet {

    public void generate(SectorAPI sector) {
        StarSystemAPI system = sector.createStarSystem("Kemet");
        system.setLightColor(new Color(255, 210, 200)); // light color in entire system, affects all entities

        // Sets the system's position on the hyperspace map; cleanup clears nebula around this same
        // point.
        system.getLocation().set(-26300f, 11000f);

        system.setBackgroundTextureFilename("graphics/backgrounds/background1.jpg");

        // An empty focus point replaces a central star, so that the stars themselves can orbit
        // around it.
        SectorEntityToken center = system.initNonStarCenter();

        //PLANETS
        PlanetAPI pschent = system.addPlanet("hcok_pschent", center, "Pschent", "gas_giant", 0, 600f, 1f, 600f);
        // Pschent, 600 units in radius, orbits the center at a radius of only 1, which keeps it
        // effectively on the center point.
        pschent.setCustomDescriptionId("hcok_pschent_desc");
        // Gives the uninhabited planet a condition-only market, which the addCondition calls and
        // the FULL survey level below act on.
        Misc.initConditionMarket(pschent);
        pschent.getMarket().setSurveyLevel(MarketAPI.SurveyLevel.FULL);
        pschent.getMarket().addCondition("high_gravity");
        pschent.getMarket().addCondition("volatiles_abundant");
        pschent.getMarket().addCondition("extreme_weather");
        pschent.getMarket().addCondition("dense_atmosphere");
        // These spec edits stay pending until applySpecChanges is called.
        pschent.getSpec().setGlowTexture(Global.getSettings().getSpriteName("hab_glows", "aurorae"));
        pschent.getSpec().setPlanetColor(new Color(248, 218, 146, 255));
        pschent.getSpec().setAtmosphereColor(new Color(238, 145, 108, 140));
        pschent.getSpec().setCloudColor(new Color(255, 164, 96, 200));
        pschent.getSpec().setTilt(15f);
        pschent.applySpecChanges();
        SectorEntityToken pschent_field = system.addTerrain("magnetic_field",
                new MagneticFieldTerrainPlugin.MagneticFieldParams(400f, // min range
                        810f, // max range
                        pschent, // entity that it's around
                        620f, // falloff
                        1000f, // peak strength
                        new Color(54, 167, 58, 30), // base color
                        1f,	//terrainEffectMult
                new Color[] {
                new Color(59, 41, 132, 130), new Color(44, 179, 220, 150), new Color(50, 200, 92, 190), new Color(118, 250, 70, 240),
                new Color(200, 174, 80, 255), new Color(165, 25, 206, 220), new Color(191, 92, 92, 150)
                }));
        // An orbit radius of 0 keeps the magnetic field centered on Pschent while it turns once
        // every 300 days.
        pschent_field.setCircularOrbit(pschent, 0f, 0f, 300f);

        //STARS
        PlanetAPI atum = system.initStar(
                "hcok_atum",
                "star_red_supergiant",
                1000f, //radius
                2000f, 10.0f, 1f, 3f);
        atum.setName("Atum");
        // Atum sits at angle 0, 9000 from the center, and the barycenter sits at angle 180 with
        // the same radius and period, so the two always stay on opposite sides.
        atum.setCircularOrbit(center, 0f, 9000f, 800f);

        SectorEntityToken kemetGate = system.addCustomEntity("hcok_kemet_gate", // unique id
                "Kemet Gateway", // name - if null, defaultName from custom_entities.json will be used
                "inactive_gate", // type of object, defined in custom_entities.json
                null); // faction
        // The inactive gate circles Atum, 2200 out, rather than the system center.
        kemetGate.setCircularOrbit(atum, 60, 2200f, 300f);

        SectorEntityToken hcok_barycenter = system.addCustomEntity("hcok_dancing_barycenter", // unique id
                null, // name - if null, defaultName from custom_entities.json will be used
                "hcok_barycenter", // type of object, defined in custom_entities.json
                null); // faction
        hcok_barycenter.setCircularOrbit(center, 180, 9000f, 800f);

        // Shu (angle 180) and Tefnut (angle 0) both orbit the barycenter 800 out with a 60-day
        // period, so they stay facing each other across it.
        PlanetAPI shu = system.addPlanet("hcok_shu", hcok_barycenter, "Shu", "star_browndwarf", 180f, 390f, 800f, 60f);
                system.setSecondary(shu);
                // After the star, the arguments are the extra corona radius, wind burn level,
                // flare probability and CR loss multiplier. Tefnut's corona below uses a flare
                // probability of 0.
                system.addCorona(shu, 800f, 2, 0.25f, 1f);

        PlanetAPI tefnut = system.addPlanet("hcok_tefnut", hcok_barycenter, "Tefnut", "star_white", 0f, 425f, 800f, 60f);
        system.setTertiary(tefnut);
        system.addCorona(tefnut, 2200f, 2, 0f, 1f);

        // Bennu circles the barycenter, 2000 out every 180 days, not the system center.
        PlanetAPI hcok_bennu = system.addPlanet("hcok_bennu", hcok_barycenter, "Bennu", "barren", 120, 100, 2000, 180);
        Misc.initConditionMarket(hcok_bennu);
        hcok_bennu.getMarket().setSurveyLevel(MarketAPI.SurveyLevel.FULL);
        hcok_bennu.getMarket().addCondition("high_gravity");
        hcok_bennu.getMarket().addCondition("very_hot");
        hcok_bennu.getMarket().addCondition("no_atmosphere");
        hcok_bennu.getMarket().addCondition("irradiated");
        hcok_bennu.getSpec().setUseReverseLightForGlow(true);
        hcok_bennu.applySpecChanges();

        // The remaining planets orbit the center: Apep is the outermost at 10000, then Kush at
        // 4900, Hedjet at 4200 and Deshret at 2450.
        PlanetAPI hcok_apep = system.addPlanet("hcok_apep", center, "Apep", "cryovolcanic", 240, 70, 10000, 800);
        hcok_apep.setCustomDescriptionId("hcok_apep_desc");
        hcok_apep.getSpec().setGlowTexture(Global.getSettings().getSpriteName("hab_glows", "sindria"));
        hcok_apep.getSpec().setUseReverseLightForGlow(true);
        hcok_apep.applySpecChanges();

        PlanetAPI hcok_kush = system.addPlanet("hcok_kush", center, "Kush", "hcok_redrock", 60, 135, 4900, 400);
        hcok_kush.setCustomDescriptionId("hcok_kush_desc");
        hcok_kush.getSpec().setGlowTexture(Global.getSettings().getSpriteName("hab_glows", "sindria"));
        hcok_kush.getSpec().setAtmosphereColor(new Color(252, 155, 143, 255));
        hcok_kush.getSpec().setUseReverseLightForGlow(true);
        hcok_kush.applySpecChanges();

        PlanetAPI hcok_hedjet = system.addPlanet("hcok_hedjet", center, "Hedjet", "hcok_sand", 120, 100, 4200, 300);
        hcok_hedjet.setCustomDescriptionId("hcok_hedjet_desc");
        hcok_hedjet.getSpec().setGlowTexture(Global.getSettings().getSpriteName("hab_glows", "sindria"));
        hcok_hedjet.getSpec().setAtmosphereColor(new Color(253, 232, 199, 255));
        hcok_hedjet.getSpec().setUseReverseLightForGlow(true);
        hcok_hedjet.applySpecChanges();

        PlanetAPI hcok_deshret = system.addPlanet("hcok_deshret", center, "Deshret", "hcok_olivearid", 120, 110, 2450, 200);
        hcok_deshret.setCustomDescriptionId("hcok_deshret_desc");
        hcok_deshret.getSpec().setGlowTexture(Global.getSettings().getSpriteName("hab_glows", "sindria"));
        hcok_deshret.getSpec().setAtmosphereColor(new Color(232, 255, 189, 255));
        hcok_deshret.getSpec().setUseReverseLightForGlow(true);
        hcok_deshret.applySpecChanges();

        SectorEntityToken sema_tawy_station = system.addCustomEntity("sema_tawy_station", "Sema-Tawy", "hcok_sema_tawy", "hcok");
        // A pointing-down orbit keeps the station turned toward the center as it circles 900 out
        // every 60 days.
        sema_tawy_station.setCircularOrbitPointingDown(center, 90f, 900f, 60f);
        sema_tawy_station.addTag("hcok_sema_tawy_tag");
        sema_tawy_station.setCustomDescriptionId("hcok_sema_tawy_desc");
        sema_tawy_station.setInteractionImage("illustrations", "orbital");

        // GHUR GATE
        JumpPointAPI kemet_inner_jumppoint = Global.getFactory().createJumpPoint("kemet_inner_jumppoint", "Ghur Gate");
        // The jump point is built through the factory with its own orbit, 4300 out, near Hedjet's
        // 4200 orbit, and is tied to Hedjet as its related planet before being added to the
        // system.
        OrbitAPI orbit = Global.getFactory().createCircularOrbit(center, 60f, 4300f, 300f);
        kemet_inner_jumppoint.setOrbit(orbit);
        kemet_inner_jumppoint.setRelatedPlanet(hcok_hedjet);
        kemet_inner_jumppoint.setStandardWormholeToHyperspaceVisual();
        system.addEntity(kemet_inner_jumppoint);

        //RELAYS & DEFENSES

        SectorEntityToken kemet_relay = system.addCustomEntity("kemet_relay", "Kemet Ghur Relay", "comm_relay_makeshift", "hcok");
        // The relay (300°) and buoy (120°) share a radius and a 700-day period, so they stay 180°
        // apart. The sensor array, on a 1000-day period, drifts relative to both.
        kemet_relay.setCircularOrbitPointingDown(center, 300f, 6200f, 700f);
        
        SectorEntityToken kemet_buoy = system.addCustomEntity("kemet_buoy", "Kemet Nav Buoy", "nav_buoy", "hcok");
        kemet_buoy.setCircularOrbitPointingDown(center, 120f, 6200f, 700f);
        
        SectorEntityToken kemet_sensor = system.addCustomEntity("kemet_sensor", "Kemet Sensor Array", "sensor_array", "hcok");
        kemet_sensor.setCircularOrbitPointingDown(center, 60f, 6200f, 1000f);

        // Jump points are generated only after every body is placed.
        system.autogenerateHyperspaceJumpPoints(true, true, true);

        // Nebula clearing runs last, once the system is fully built.
        cleanup(system);
    }

    // clears the hyperspace nebula around the system's location
    void cleanup(StarSystemAPI system) {
        HyperspaceTerrainPlugin plugin = (HyperspaceTerrainPlugin) Misc.getHyperspaceTerrain().getPlugin();
        NebulaEditor editor = new NebulaEditor(plugin);

        // This margin is two tiles: with a tile size of 200 it is 400, so the first arc clears
        // everything out to radius+200 and the second out to radius+400.
        float minRadius = plugin.getTileSize() * 2f;

        float radius = system.getMaxRadiusInHyperspace();
        editor.clearArc(system.getLocation().x, system.getLocation().y, 0, radius + minRadius * 0.5f, 0f, 360f);
        // The second, wider arc repeats the clear over the full margin and passes an extra
        // argument of 0.25.
        editor.clearArc(system.getLocation().x, system.getLocation().y, 0, radius + minRadius, 0f, 360f, 0.25f);
    }
}
