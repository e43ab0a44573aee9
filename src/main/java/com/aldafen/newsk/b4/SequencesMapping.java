/*
 * Empty link between SequencesOps and SequencesFilter, declaring no members.
 */
package com.aldafen.newsk.b4;

class SequencesMapping extends SequencesOps {
}
