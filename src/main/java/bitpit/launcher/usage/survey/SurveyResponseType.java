package bitpit.launcher.usage.survey;

/**
 * How a survey answer was given: one of the offered choices, or OTHER with the user's own text.
 */
public enum SurveyResponseType {
    CHOICE,
    OTHER
}
