package com.ixrelor.Model;

/**
 * Only imported by ShareListFragment and TimelineFragment; no members are used.
 */
public class DieryElements {
}
