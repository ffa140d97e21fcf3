package com.sydevex.healthsign.healthTool;

/**
 * A reply of the health-sign module's services.
 */
public class BaseEntity {
}
