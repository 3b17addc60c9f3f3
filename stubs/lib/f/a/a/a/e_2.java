// Stand-in for the HTTP client's Header type (renamed f.a.a.a.e_2 by the release build): nothing reads a header.
package f.a.a.a;

public class e_2 {
}
