/*
 * Empty root of the SequencesOps, SequencesMapping, SequencesFilter class chain.
 */
package com.aldafen.newsk.b4;

class SequencesCore {
}
