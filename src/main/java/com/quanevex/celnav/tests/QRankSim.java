/*
 * Declares an empty public class with no fields or methods.
 */
package com.quanevex.celnav.tests;

public class QRankSim {
}
