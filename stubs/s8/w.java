// Stand-in for the R8 outline host s8.w: k() = PlayGames.getAchievementsClient inlined, without its Activity argument.
package s8;

import games.connect.GamesSdkInitializer;
import games.connect.GamesServiceFactory;
import games.connect.ServiceHolder;
import games.connect.ServiceWrapper;

public final class w {
    public static ServiceHolder k() {
        GamesSdkInitializer.checkInitialized();
        return new ServiceHolder(new ServiceWrapper(GamesServiceFactory.create(GamesSdkInitializer.instance.get().application)));
    }
}
