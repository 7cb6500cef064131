// Stand-in of the host game's API: called members only.
package com.fs.starfarer.api.campaign;

/** A terrain entity; its plugin holds what the terrain was made with. */
public class CampaignTerrainAPI extends SectorEntityToken {

    private final Object plugin;

    public CampaignTerrainAPI(String id, String type, Object plugin) {
        super(id, null, type, null);
        this.plugin = plugin;
    }

    /**
     * The game's getPlugin gives a terrain plugin; this stub gives back the object passed in.
     */
    public Object getPlugin() {
        return plugin;
    }

    @Override
    public String toString() {
        return super.toString() + "; " + plugin;
    }
}
