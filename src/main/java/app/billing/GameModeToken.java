package app.billing;

import com.IxvoTo.models.GameMode;
import com.google.gson.reflect.TypeToken;

/**
 * Token um den Typ abzuspeichern.
 */
public final class GameModeToken extends TypeToken<GameMode> {}
