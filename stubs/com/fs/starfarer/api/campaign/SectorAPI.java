// Stand-in of the host game's API: called members only.
package com.fs.starfarer.api.campaign;

import com.fs.starfarer.api.impl.campaign.terrain.HyperspaceTerrainPlugin;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class SectorAPI {

    /** The host game's own factions. */
    private static final String[] HOST_FACTIONS = {"player", "hegemony", "tritachyon", "pirates", "independent",
            "luddic_church", "luddic_path", "knights_of_ludd", "sindrian_diktat", "persean"};
    private static final Pattern FACTION_ID = Pattern.compile("\"id\"\\s*:\\s*\"([^\"]+)\"");

    private final Map<String, FactionAPI> factions = new LinkedHashMap<>();
    private final List<StarSystemAPI> starSystems = new ArrayList<>();
    private final CampaignTerrainAPI hyperspaceTerrain = new CampaignTerrainAPI("hyperspace", "hyperspace",
            new HyperspaceTerrainPlugin());

    /**
     * Knows the host's factions and those that the mod in modDir lists in data/world/factions/factions.csv,
     * whose first column is the path of each .faction file.
     */
    public SectorAPI(File modDir) throws IOException {
        for (String id : HOST_FACTIONS) {
            factions.put(id, new FactionAPI(id));
        }
        List<String> rows = Files.readAllLines(new File(modDir, "data/world/factions/factions.csv").toPath());
        for (String row : rows.subList(1, rows.size())) {
            if (row.trim().isEmpty()) continue;
            File file = new File(modDir, row.split(",")[0].trim());
            Matcher id = FACTION_ID.matcher(new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8));
            if (!id.find()) throw new IOException("no faction id in " + file);
            factions.put(id.group(1), new FactionAPI(id.group(1)));
        }
    }

    /** Null for a faction that the sector does not know. */
    public FactionAPI getFaction(String id) {
        return factions.get(id);
    }

    public StarSystemAPI createStarSystem(String name) {
        StarSystemAPI system = new StarSystemAPI(name);
        starSystems.add(system);
        return system;
    }

    public List<StarSystemAPI> getStarSystems() {
        return starSystems;
    }

    public CampaignTerrainAPI getHyperspaceTerrain() {
        return hyperspaceTerrain;
    }
}
