// Stand-in for OpenVPN for Android's ConnectionStatus (renamed h.a.a.j.e_2 by the release build): the connection level.
// a connected, b connecting, c not connected, d_2 auth failed.
package h.a.a.j;

public enum e_2 {
    a, b, c, d_2
}
