/*
 * Declares an empty response type with no fields or methods.
 */
package com.ixrelor.Model;

public class DownloadInvoiceResponseModel {
}
