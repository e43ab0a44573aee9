/*
 * Empty class extending SequencesMapping; it declares no members of its own.
 */
package com.aldafen.newsk.b4;

class SequencesFilter extends SequencesMapping {
}
