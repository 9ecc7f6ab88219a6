package tasks;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** BillingRepository's connection state before anything has happened: does nothing. */
public final class InitialConnectionState implements Function0<Unit> {
    public static final InitialConnectionState INSTANCE = new InitialConnectionState();

    @Override
    public Unit invoke() {
        return Unit.INSTANCE;
    }
}
