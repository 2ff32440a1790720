/*
 * Decodes a bit string into text by switching among three modes held in the shared DecodeState.
 * The numeric mode reads two digits per 7 bits, the alphanumeric mode reads 5- or 6-bit codes, and
 * the extended mode reads 5-, 7- or 8-bit codes. decode calls decodeSegment repeatedly, each time
 * from where the last call stopped, and appends each segment's cleaned text. A lone digit left at
 * the end of a numeric field is carried into the next segment's buffer. Within a segment, each
 * phase reads characters until it meets an end code or can read no more, and may then consume
 * latch bits that change state.mode for the next pass.
 */
package bitstream.decoder;

import be.DataException;
import be.g_2;
import binary.BitSource;
import strings.ErrorMessages;

public final class BitStreamDecoder {

  /**
   * Holds the position and current mode; the mode persists across decodeSegment calls because only
   * the position is reset at each start.
   */
  public final DecodeState state = new DecodeState();
  /**
   * Scratch builder cleared at the start of every decodeSegment; each result takes a String copy
   * through toString, so later clearing does not alter results already returned.
   */
  public final StringBuilder buffer = new StringBuilder();
  public final BitSource bits;

  public BitStreamDecoder(BitSource bits) {
    this.bits = bits;
  }

  /**
   * Appends to result and returns its whole content, including anything it held before. The loop
   * ends when a segment returns its own start index, meaning that segment consumed no bits.
   */
  public final String decode(StringBuilder result, int current) throws DataException, g_2 {
    String leftoverFromPreviousBlock = null;

    while (true) {
      DecodeResult blockResult = decodeSegment(current, leftoverFromPreviousBlock);

      String cleaned = TextCleaner.clean(blockResult.text);
      if (cleaned != null) {
        result.append(cleaned);
      }

      // When a numeric end code is followed by a real digit, that digit comes back as extra and
      // becomes the first character of the next segment's text.
      leftoverFromPreviousBlock = blockResult.hasExtra ? String.valueOf(blockResult.extra) : null;
      int nextPosition = blockResult.index;

      if (current == nextPosition) {
        break;
      }

      current = nextPosition;
    }

    return result.toString();
  }

  /**
   * Clears the shared buffer, seeds it with initial, and runs phases from start until one reports
   * done or a pass consumes no bits. A phase that cannot read but matches a latch pattern moves
   * the position and changes the mode, so the outer loop runs again in the new mode; the returned
   * index is state.position at exit.
   */
  public final DecodeResult decodeSegment(int start, String initial) throws g_2 {
    boolean isAlphaPhase = false;
    StringBuilder output = this.buffer;
    output.setLength(0);

    if (initial != null) {
      output.append(initial);
    }

    state.position = start;

    while (true) {
      int positionBefore = state.position;
      int mode = state.mode;

      // Mode 2 selects the alphanumeric loop and mode 3 the extended loop; any other mode value,
      // including 1, falls through to the numeric loop.
      if (mode == 2) {
        isAlphaPhase = true;
      }

      DecodeStep step;

      if (isAlphaPhase) {
        // alphanumeric phase processing
        while (true) {
          int pos = state.position;

          // Readable when at least 5 bits remain and either the 5-bit value is 5..15 or, with 6
          // bits available, the 6-bit value is 16..62; each wider read happens only after its
          // length check.
          boolean canReadAlphaNum =
              pos + 5 > bits.length
                  ? false
                  : ((readBitsAt(pos, 5) >= 5 && readBitsAt(pos, 5) < 16)
                      || (pos + 6 <= bits.length
                          && (readBitsAt(pos, 6) >= 16 && readBitsAt(pos, 6) < 63)));

          if (!canReadAlphaNum) {
            // Three zero bits latch to numeric mode. The pattern 00100 latches to extended mode,
            // moving to the end when five or fewer bits remain. If neither matches, the mode stays
            // unchanged and the next pass consumes nothing and returns.
            if (isNumericStart(state.position)) {
              state.advance(3);
              state.mode = 1;
            } else if (isAlphanumericStart(state.position)) {
              DecodeState current = this.state;
              if (current.position + 5 < this.bits.length) {
                current.advance(5);
              } else {
                current.position = bits.length;
              }
              state.mode = 3;
            }

            step = new DecodeStep();
            break;
          }

          pos = state.position;
          int value5 = readBitsAt(pos, 5);
          CharResult alphaChar;

          // Example: the 5-bit value 5 gives (char)(5 + 43) = '0' and 14 gives '9'. Value 15 gives
          // '$', which no other code in this loop produces, so '$' marks the segment end and is
          // never appended.
          if (value5 == 15) {
            alphaChar = new CharResult(pos + 5, '$');
          } else if (value5 >= 5 && value5 < 15) {
            alphaChar = new CharResult(pos + 5, (char) (value5 + 48 - 5));
          } else {
            int value6 = readBitsAt(pos, 6);
            // The 6-bit values 32..57 map to value + 33, that is 'A' (65) through 'Z' (90); 58..62
            // map to the punctuation in the switch, and any other value throws.
            if (value6 >= 32 && value6 < 58) {
              alphaChar = new CharResult(pos + 6, (char) (value6 + 33));
            } else {
              int ascii;
              switch (value6) {
                case 58:
                  ascii = 42;
                  break;
                case 59:
                  ascii = 44;
                  break;
                case 60:
                  ascii = 45;
                  break;
                case 61:
                  ascii = 46;
                  break;
                case 62:
                  ascii = 47;
                  break;
                default:
                  throw new IllegalStateException(
                      ErrorMessages.concat("Decoding invalid alphanumeric value: ", value6));
              }
              alphaChar = new CharResult(pos + 6, (char) ascii);
            }
          }

          state.position = alphaChar.index;
          char finalChar = alphaChar.value;

          // The position is already past the end code, so the next segment starts right after it.
          if (finalChar == '$') {
            DecodeResult found = new DecodeResult(this.state.position, output.toString());
            step = new DecodeStep(found, true);
            break;
          }

          output.append(finalChar);
        }
      } else if (mode == 3) {
        // extended character phase processing
        while (true) {
          int pos = state.position;

          // Readable when at least 5 bits remain and the 5-bit value is 5..15, the 7-bit value is
          // 64..115, or the 8-bit value is 232..252; each wider read has its own length guard.
          boolean canReadExtended =
              pos + 5 > bits.length
                  ? false
                  : ((readBitsAt(pos, 5) >= 5 && readBitsAt(pos, 5) < 16)
                      || (pos + 7 <= bits.length
                          && (readBitsAt(pos, 7) >= 64 && readBitsAt(pos, 7) < 116))
                      || (pos + 8 <= bits.length
                          && (readBitsAt(pos, 8) >= 232 && readBitsAt(pos, 8) < 253)));

          if (!canReadExtended) {
            // Three zero bits latch to numeric mode as in the alphanumeric loop, while the pattern
            // 00100 here switches back to alphanumeric mode 2.
            if (isNumericStart(state.position)) {
              state.advance(3);
              state.mode = 1;
            } else if (isAlphanumericStart(state.position)) {
              DecodeState current = this.state;
              if (current.position + 5 < bits.length) {
                current.advance(5);
              } else {
                current.position = bits.length;
              }
              state.mode = 2;
            }

            step = new DecodeStep();
            break;
          }

          pos = state.position;
          int value5 = readBitsAt(pos, 5);
          CharResult extended;

          if (value5 == 15) {
            extended = new CharResult(pos + 5, '$');
          } else if (value5 >= 5 && value5 < 15) {
            extended = new CharResult(pos + 5, (char) (value5 + 48 - 5));
          } else {
            int value7 = readBitsAt(pos, 7);
            // The 7-bit values 64..89 add 1 to give 'A'..'Z' (65..90), and 90..115 add 7 to give
            // 'a'..'z' (97..122); for example, 100 + 7 = 107 gives 'k'.
            if (value7 >= 64 && value7 < 90) {
              extended = new CharResult(pos + 7, (char) (value7 + 1));
            } else if (value7 >= 90 && value7 < 116) {
              extended = new CharResult(pos + 7, (char) (value7 + 7));
            } else {
              // The 8-bit codes 232..252 select from the fixed punctuation table, for example 252
              // gives a space (32); any other value throws the exception built by g_2.a().
              int value8 = readBitsAt(pos, 8);
              int ascii;
              switch (value8) {
                case 232:
                  ascii = 33;
                  break;
                case 233:
                  ascii = 34;
                  break;
                case 234:
                  ascii = 37;
                  break;
                case 235:
                  ascii = 38;
                  break;
                case 236:
                  ascii = 39;
                  break;
                case 237:
                  ascii = 40;
                  break;
                case 238:
                  ascii = 41;
                  break;
                case 239:
                  ascii = 42;
                  break;
                case 240:
                  ascii = 43;
                  break;
                case 241:
                  ascii = 44;
                  break;
                case 242:
                  ascii = 45;
                  break;
                case 243:
                  ascii = 46;
                  break;
                case 244:
                  ascii = 47;
                  break;
                case 245:
                  ascii = 58;
                  break;
                case 246:
                  ascii = 59;
                  break;
                case 247:
                  ascii = 60;
                  break;
                case 248:
                  ascii = 61;
                  break;
                case 249:
                  ascii = 62;
                  break;
                case 250:
                  ascii = 63;
                  break;
                case 251:
                  ascii = 95;
                  break;
                case 252:
                  ascii = 32;
                  break;
                default:
                  throw g_2.a();
              }
              extended = new CharResult(pos + 8, (char) ascii);
            }
          }

          state.position = extended.index;
          char extendedChar = extended.value;

          if (extendedChar == '$') {
            DecodeResult found = new DecodeResult(this.state.position, output.toString());
            step = new DecodeStep(found, true);
            break;
          }

          output.append(extendedChar);
        }
      } else {
        // numeric phase processing
        while (true) {
          int pos = state.position;
          int length = bits.length;

          boolean canReadNumeric;
          // With 7 or more bits left, a pair is readable only if one of the next four bits is set,
          // because four zeros are the latch to alphanumeric mode. With 4 to 6 bits left, a pair
          // is always readable in the short form below.
          if (pos + 7 <= length) {
            canReadNumeric = false;
            for (int i = pos; i < pos + 3; i++) {
              if (bits.bit(i)) {
                canReadNumeric = true;
                break;
              }
            }
            if (!canReadNumeric) {
              canReadNumeric = bits.bit(pos + 3);
            }
          } else {
            canReadNumeric = pos + 4 <= length;
          }

          if (!canReadNumeric) {
            // up to four zero bits switch to the alphanumeric phase
            boolean toAlphanumeric = false;
            // Latches to alphanumeric when at least one bit remains and every available bit among
            // the next four is zero, so a tail of one to three zero bits also matches. Otherwise
            // the step is not done, and the segment ends if nothing was consumed.
            if (pos + 1 <= bits.length) {
              toAlphanumeric = true;
              for (int i = 0; i < 4 && i + pos < bits.length; i++) {
                if (bits.bit(i + pos)) {
                  toAlphanumeric = false;
                  break;
                }
              }
            }

            if (toAlphanumeric) {
              DecodeState current = this.state;
              current.mode = 2;
              current.advance(4);
            }

            step = new DecodeStep();
            break;
          }

          NumericResult numeric;
          // Short tail of 4 to 6 bits: a 4-bit value v gives digit v - 1 followed by the end value
          // 10, and v = 0 gives two end values; either way the position jumps to the end. Example:
          // 0101 = 5 yields digit 4, and the segment ends.
          if (pos + 7 > bits.length) {
            int value4 = readBitsAt(pos, 4);
            if (value4 == 0) {
              numeric = new NumericResult(bits.length, 10, 10);
            } else {
              numeric = new NumericResult(bits.length, value4 - 1, 10);
            }
          } else {
            // Full form: the 7-bit value minus 8 is split into two base-11 values. Example:
            // 0110100 = 52, 52 - 8 = 44, 44 / 11 = 4 and 44 % 11 = 0, giving digits 4 and 0.
            int value7 = readBitsAt(pos, 7) - 8;
            numeric = new NumericResult(pos + 7, value7 / 11, value7 % 11);
          }

          state.position = numeric.index;
          int firstDigit = numeric.first;

          // a digit value of 10 ends the numeric field
          if (firstDigit == 10) {
            // The first value 10 appends nothing; a real second digit travels as extra for decode
            // to prepend to the next segment.
            DecodeResult found = numeric.second == 10
                ? new DecodeResult(numeric.index, output.toString())
                : new DecodeResult(numeric.index, output.toString(), numeric.second);
            step = new DecodeStep(found, true);
            break;
          }

          output.append(firstDigit);
          int secondDigit = numeric.second;

          // A second value of 10 after a real digit ends the segment with only the first digit
          // appended.
          if (secondDigit != 10) {
            output.append(secondDigit);
            continue;
          }

          DecodeResult found = new DecodeResult(this.state.position, output.toString());
          step = new DecodeStep(found, true);
          break;
        }
      }

      boolean done = step.done;

      // stop when finished or when no bits were consumed
      if (positionBefore == state.position && !done || done) {
        // Only the extra digit is taken from step.result; the text and index come from the buffer
        // and state.
        return step.result != null
            ? (step.result.hasExtra
                ? new DecodeResult(state.position, output.toString(), step.result.extra)
                : new DecodeResult(state.position, output.toString()))
            : new DecodeResult(state.position, output.toString());
      }

      // Cleared so that the next pass follows the current mode; it is set again at the top only
      // while the mode is 2.
      isAlphaPhase = false;
    }
  }

  /**
   * True when at least three bits remain from start and all three are zero, which is the latch
   * into numeric mode.
   */
  public final boolean isNumericStart(int start) {
    if (start + 3 > bits.length) {
      return false;
    }

    for (int i = start; i < start + 3; i++) {
      if (this.bits.bit(i)) {
        return false;
      }
    }

    return true;
  }

  /**
   * Matches the pattern 00100 from start but checks only bits that exist, so with one or two bits
   * left, zeros are enough. It is false when no bits remain.
   */
  public final boolean isAlphanumericStart(int start) {
    boolean matches = true;
    if (start + 1 > bits.length) {
      return false;
    }

    for (int i = 0; i < 5 && i + start < bits.length; i++) {
      if (i != 2) {
        if (this.bits.bit(i + start)) {
          return false;
        }
      } else if (!this.bits.bit(start + 2)) {
        return false;
      }
    }

    return matches;
  }

  /**
   * Reads count bits from this decoder's own source; every caller checks the remaining length
   * first.
   */
  public final int readBitsAt(int start, int count) {
    return readBits(this.bits, start, count);
  }

  /**
   * Builds an unsigned value with the most significant bit first. Example: bits 1, 0, 1 with count
   * 3 give 4 + 1 = 5.
   */
  public static int readBits(BitSource bits, int start, int count) {
    int result = 0;

    for (int i = 0; i < count; i++) {
      if (bits.bit(start + i)) {
        result |= 1 << count - i - 1;
      }
    }

    return result;
  }
}
