/*
 * Declares an empty type with no fields, so it carries no data.
 */
package com.ixrelor.Model;

public class UpdateQBIdResponseModel {
}
