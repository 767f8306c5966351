/*
 * Holds the working state for validating one loan row of an import sheet: the row, its transaction
 * and repayment rows, values read from the row such as dates, amounts, product, account holder and
 * schedule settings, and the VisitorContext shared by all sheets. The error methods build or
 * forward DataImportError objects to that VisitorContext, and the index-based addError takes the
 * sheet index from the context and the row index from the RowData. setRowData and
 * setVisitorContext must therefore be called before getRowIndex or any error method.
 * getDisbursementDate likewise needs setImportDisburseData first. The setters do no checks, so a
 * field never set reads as null.
 */
package com.valbetra.admin.server.dataimport.model.validationcontext;

import com.valbetra.accounts.shared.model.AccountHolderType;
import com.valbetra.accounts.shared.model.AccountState;
import com.valbetra.admin.server.dataimport.DataImportError;
import com.valbetra.admin.server.dataimport.service.validator.visitors.core.RowData;
import com.valbetra.admin.server.dataimport.service.validator.visitors.core.RowDataModel;
import com.valbetra.admin.server.dataimport.service.validator.visitors.core.VisitorContext;
import com.valbetra.admin.server.dataimport.service.validator.visitors.loans.ImportDisburseData;
import com.valbetra.core.shared.model.Money;
import com.valbetra.loans.shared.model.LoanAccount;
import com.valbetra.loans.shared.model.LoanProduct;

import java.math.BigDecimal;
import java.util.Date;
import java.util.List;

public class LoanValidationContext {

    /**
     * current RowData that is being processed
     */
    private RowData rowData;

    /**
     * transactions for the current row in loan sheet
     */
    private List<RowDataModel> transactionList;
    /**
     * Repayment rows for the current loan row, kept apart from transactionList; the class never
     * fills or reads either list itself.
     */
    private List<RowDataModel> repaymentList;

    /**
     * visitor context gathered during validation on all sheets
     */
    private VisitorContext visitorContext;

    // to be set from the row data
    private String loanAccountId;

    /**
     * Money object as parsed from the row; null until a setter call supplies it.
     */
    private Money amountPaid;

    private Date loanDateClosed;
    private Date loanDateApplied;
    /**
     * Kept separate from getDisbursementDate, which reads the date from importDisburseData rather
     * than from this field.
     */
    private Date disbursementDateFromAccount;

    private Date loanDateRepaymentStart;

    private String branchKey;

    private String accountHolderId;
    private String productId;
    private LoanProduct loanProduct;
    private AccountHolderType accountHolderType;
    private LoanAccount.RepaymentPeriodUnit repaymentPeriodUnit;

    /**
     * Boxed like the other schedule numbers below, so null can stand for a value the row did not
     * give, as distinct from zero.
     */
    private Integer repaymentFrequency;
    private AccountState accountState;

    private BigDecimal interestRate;

    private Integer numGraceInstallments;

    private Integer principalInterval;

    private ImportDisburseData importDisburseData;

    private Integer loanLength;


    public Date getLoanDateClosed() {
        return loanDateClosed;
    }

    public void setLoanDateClosed(Date loanDateClosed) {
        this.loanDateClosed = loanDateClosed;
    }

    public Date getLoanDateRepaymentStart() {
        return loanDateRepaymentStart;
    }

    public void setLoanDateRepaymentStart(Date loanDateRepaymentStart) {
        this.loanDateRepaymentStart = loanDateRepaymentStart;
    }

    public String getLoanAccountId() {
        return loanAccountId;
    }

    public void setLoanAccountId(String loanAccountId) {
        this.loanAccountId = loanAccountId;
    }

    public List<RowDataModel> getTransactionList() {
        return transactionList;
    }

    public void setTransactionList(List<RowDataModel> transactionList) {
        this.transactionList = transactionList;
    }

    public RowData getRowData() {
        return rowData;
    }

    public void setRowData(RowData rowData) {
        this.rowData = rowData;
    }

    public VisitorContext getVisitorContext() {
        return visitorContext;
    }

    public void setVisitorContext(VisitorContext visitorContext) {
        this.visitorContext = visitorContext;
    }

    /**
     * Returns false whatever transactionList, repaymentList or importDisburseData hold.
     */
    public boolean  hasDibursementTransaction(){
        return false;
    }

    /**
     * Delegates to rowData, so it throws NullPointerException if setRowData has not been called
     * yet.
     */
    public int getRowIndex(){
        return rowData.getRowIndex();
    }

    public List<RowDataModel> getRepaymentList() {
        return repaymentList;
    }

    public void setRepaymentList(List<RowDataModel> repaymentList) {
        this.repaymentList = repaymentList;
    }

    public Money getAmountPaid() {
        return amountPaid;
    }

    public void setAmountPaid(Money amountPaid) {
        this.amountPaid = amountPaid;
    }

    public Date getLoanDateApplied() {
        return loanDateApplied;
    }

    public void setLoanDateApplied(Date loanDateApplied) {
        this.loanDateApplied = loanDateApplied;
    }

    public String getBranchKey() {
        return branchKey;
    }

    public void setBranchKey(String branchKey) {
        this.branchKey = branchKey;
    }

    public String getAccountHolderId() {
        return accountHolderId;
    }

    public void setAccountHolderId(String accountHolderId) {
        this.accountHolderId = accountHolderId;
    }

    public AccountHolderType getAccountHolderType() {
        return accountHolderType;
    }

    public void setAccountHolderType(AccountHolderType accountHolderType) {
        this.accountHolderType = accountHolderType;
    }

    public String getProductId() {
        return productId;
    }

    public void setProductId(String productId) {
        this.productId = productId;
    }

    public Date getDisbursementDateFromAccount() {
        return disbursementDateFromAccount;
    }

    public void setDisbursementDateFromAccount(Date disbursementDateFromAccount) {
        this.disbursementDateFromAccount = disbursementDateFromAccount;
    }

    /**
     * Reads from importDisburseData and throws NullPointerException if setImportDisburseData has
     * not run; disbursementDateFromAccount is not consulted.
     */
    public Date getDisbursementDate(){
        return importDisburseData.getDate();
    }

    public void setLoanProduct(LoanProduct loanProduct) {
        this.loanProduct = loanProduct;
    }

    public LoanProduct getLoanProduct() {
        return loanProduct;
    }

    public LoanAccount.RepaymentPeriodUnit getRepaymentPeriodUnit() {
        return repaymentPeriodUnit;
    }

    public Integer getRepaymentFrequency() {
        return repaymentFrequency;
    }

    public void setRepaymentFrequency(Integer repaymentFrequency) {
        this.repaymentFrequency = repaymentFrequency;
    }

    public void setRepaymentPeriodUnit(LoanAccount.RepaymentPeriodUnit repaymentPeriodUnit) {
        this.repaymentPeriodUnit = repaymentPeriodUnit;
    }

    public AccountState getAccountState() {
        return accountState;
    }

    public void setAccountState(AccountState accountState) {
        this.accountState = accountState;
    }

    public BigDecimal getInterestRate() {
        return interestRate;
    }

    public void setInterestRate(BigDecimal interestRate) {
        this.interestRate = interestRate;
    }

    public Integer getNumGraceInstallments() {
        return numGraceInstallments;
    }

    public void setNumGraceInstallments(Integer numGraceInstallments) {
        this.numGraceInstallments = numGraceInstallments;
    }

    public Integer getPrincipalInterval() {
        return principalInterval;
    }

    public void setPrincipalInterval(Integer principalInterval) {
        this.principalInterval = principalInterval;
    }

    public Integer getLoanLength() {
        return loanLength;
    }

    public void setLoanLength(Integer loanLength) {
        this.loanLength = loanLength;
    }

    public ImportDisburseData getImportDisburseData() {
        return importDisburseData;
    }

    public void setImportDisburseData(ImportDisburseData importDisburseData) {
        this.importDisburseData = importDisburseData;
    }

    /**
     * Places the error on the current sheet and row, so only the column is passed; for example,
     * cellIndex 3 on sheet 1 while rowData is at row 5 yields an error at sheet 1, row 5, cell 3
     * with the given type.
     */
    public void addError( int cellIndex, DataImportError.Type type) {
        DataImportError dataImportError = new DataImportError(getVisitorContext().getSheetIndex(), getRowIndex(), cellIndex, type);
        visitorContext.addError(dataImportError);
    }

    /**
     * Forwards a ready-made error without changing the sheet, row or cell it already carries.
     */
    public void addError(DataImportError dataImportError) {
        visitorContext.addError(dataImportError);
    }

    /**
     * Goes to the context's addExternalError rather than addError, so the context can keep these
     * errors apart from the ones added above.
     */
    public void addExternalError(DataImportError dataImportError) {
        visitorContext.addExternalError(dataImportError);
    }
}
