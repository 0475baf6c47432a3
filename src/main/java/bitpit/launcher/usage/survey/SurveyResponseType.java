/*
 * An enum with one constant, OTHER, at ordinal 0.
 */
package bitpit.launcher.usage.survey;

/**
 * How a survey answer was given: OTHER is an answer in the user's own text.
 */
public enum SurveyResponseType {
    OTHER
}
