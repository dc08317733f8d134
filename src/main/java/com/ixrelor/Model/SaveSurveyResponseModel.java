/*
 * Declares an empty model with no fields or methods; it holds no data.
 */
package com.ixrelor.Model;

public class SaveSurveyResponseModel {
}
