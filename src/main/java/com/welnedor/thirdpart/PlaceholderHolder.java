/*
 * Declares an empty final class whose only member is a no-argument constructor.
 */
package com.welnedor.thirdpart;

public final class PlaceholderHolder {
    public PlaceholderHolder() {
    }
}
