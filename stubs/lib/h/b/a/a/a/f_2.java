// Stand-in for the message-bar library's style enum (renamed h.b.a.a.a.f_2 by the release build).
package h.b.a.a.a;

public enum f_2 {
    z
}
