/*
 * Empty middle link between SequencesCore and SequencesMapping, adding no members.
 */
package com.aldafen.newsk.b4;

class SequencesOps extends SequencesCore {
}
