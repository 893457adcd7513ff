// Stand-in for the OpeningStartAnimation library's RedYellowBlueDrawStrategy (no drawing here).
package site.gemus.openingstartanimation;

public class RedYellowBlueDrawStrategy {
}
