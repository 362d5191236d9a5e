/* Stand-in for the vivo ad SDK: no ad server is reached. */
package com.vivo.mobilead.model;

public class VLocation {
}
