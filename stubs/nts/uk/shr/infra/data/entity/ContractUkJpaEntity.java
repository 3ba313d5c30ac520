// Stand-in for the framework's base class of JPA entities, which no registry serves.
package nts.uk.shr.infra.data.entity;

public abstract class ContractUkJpaEntity {
	protected abstract Object getKey();
}
