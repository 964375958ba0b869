/*
 * Declares an empty package-private class with no members.
 */
package com.obsanex.activity;

class EmptyStub {
}
