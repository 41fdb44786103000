// Stand-in for Mobile Ads' ad-loader component builder (y4.g10): m() = new builder, b() = build.
package y4;

public class g10 {
    public dl0 l;
    public v3.f_2 m;

    public g10 m() {
        return new g10();
    }

    public Component b() {
        return new Component(this);
    }

    /** The built component; b() loads and gives a finished future holding its modules. */
    public static class Component {
        public final g10 modules;

        public Component(g10 modules) {
            this.modules = modules;
        }

        public wu1 b() {
            return new wu1(modules, null);
        }
    }
}
