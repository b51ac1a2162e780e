/*
 * Empty class with no fields or methods; it carries no data.
 */
package com.dalretec.modellib.data.model;

public class SearchResult {
}
