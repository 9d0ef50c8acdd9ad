package app.flow;

import f.h.a.d.adapter.identity.AccountIdentities;

import g.a.n.b;

public final class EditingAccountsSetter implements b<AccountIdentities, Boolean, AccountIdentities> {
    public static final EditingAccountsSetter INSTANCE = new EditingAccountsSetter();

    @Override
    public AccountIdentities a(AccountIdentities identities, Boolean editing) {
        m.a.a.a("set editing accounts to %s", editing);
        identities.selectAll = editing;
        return identities;
    }
}
