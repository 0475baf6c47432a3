/*
 * Lookup table from SurveyResponseType ordinals to switch case numbers, built once at class load.
 */
package app.db;

import bitpit.launcher.usage.survey.SurveyResponseType;

public abstract class SurveyResponseTypeSwitchMap {
    public static final int[] $SwitchMap$bitpit$launcher$usage$survey$SurveyResponseType;

    static {
        int[] map = new int[SurveyResponseType.values().length];
        try {
            // Only OTHER maps to case 1 and all other ordinals stay 0. A missing constant is
            // ignored, so the table still loads.
            map[SurveyResponseType.OTHER.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$bitpit$launcher$usage$survey$SurveyResponseType = map;
    }
}
