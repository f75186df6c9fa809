// Stand-in for datatransport's TransportContext (R8-renamed u2.r_2); app/listeners/ActionDelegate only passes it on.
package u2;

public abstract class r_2 {
}
