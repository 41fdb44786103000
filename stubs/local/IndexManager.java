// Stand-in for Firebase Firestore's IndexManager (local.IndexManager).
package local;

import auth.Account;

public final class IndexManager {
    public final Account account;
    public boolean started;

    public IndexManager(Account account) {
        this.account = account;
    }

    public void start() {
        started = true;
    }
}
