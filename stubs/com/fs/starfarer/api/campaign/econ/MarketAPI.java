// Stand-in of the host game's API: called members only.
package com.fs.starfarer.api.campaign.econ;

import java.util.ArrayList;
import java.util.List;

public class MarketAPI {

    public enum SurveyLevel {
        NONE, SEEN, PRELIMINARY, FULL
    }

    private SurveyLevel surveyLevel = SurveyLevel.NONE;
    private final List<String> conditions = new ArrayList<>();

    public void setSurveyLevel(SurveyLevel surveyLevel) {
        this.surveyLevel = surveyLevel;
    }

    public void addCondition(String id) {
        conditions.add(id);
    }

    /**
     * Ids here; the game returns MarketConditionAPI objects.
     */
    public List<String> getConditions() {
        return conditions;
    }

    @Override
    public String toString() {
        return "survey " + surveyLevel + ", conditions " + conditions;
    }
}
