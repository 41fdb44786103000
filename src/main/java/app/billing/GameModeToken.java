package app.billing;

import com.IxvoTo.models.GameMode;

/**
 * Token um den Typ abzuspeichern.
 */
public final class GameModeToken extends n8.a_2<GameMode> {}
