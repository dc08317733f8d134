package com.ixrelor.Model;

import java.io.Serializable;

/**
 * Row type of RecordsHeader sections; no members are used.
 */
public class Records implements Serializable {
}
